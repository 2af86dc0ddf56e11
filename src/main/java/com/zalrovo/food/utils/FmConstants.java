/*
 * Holder for food-module constants, currently declaring no members.
 */
package com.zalrovo.food.utils;

public class FmConstants {

}
