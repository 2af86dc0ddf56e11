/*
 * Empty event type with no fields; the class alone identifies it.
 */
package com.zalrovo.food.repository.event;

public class FoodRefreshFoodEvent {
}
