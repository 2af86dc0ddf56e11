/*
 * An empty class with no fields, so only its type carries meaning.
 */
package com.zalrovo.mallmodule.ui.fragment.kt

class UpdateHomeTitleEvent
