/*
 * Event object that carries one mutable tag string.
 */
package com.zalrovo.mallmodule.repository.kt.event

class ComboLocationPermissionEvent (var tag:String)
