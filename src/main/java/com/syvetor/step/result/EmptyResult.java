/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.syvetor.step.result;

public class EmptyResult {
}
