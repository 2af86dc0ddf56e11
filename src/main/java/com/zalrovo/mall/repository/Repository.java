/*
 * An empty class with no fields, no methods and only the default constructor.
 */
package com.zalrovo.mall.repository;

public class Repository {
}
