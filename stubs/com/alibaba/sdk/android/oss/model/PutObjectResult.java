/*
 * Stand-in for the Alibaba Cloud OSS Android SDK (not served): the outcome of a stored object.
 */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
