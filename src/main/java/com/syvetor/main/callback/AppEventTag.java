/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.syvetor.main.callback;

public class AppEventTag {
}
