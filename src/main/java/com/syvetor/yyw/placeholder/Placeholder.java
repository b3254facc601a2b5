/*
 * Declares an empty public class with no fields or methods.
 */
package com.syvetor.yyw.placeholder;

public class Placeholder {
}
