/*
 * Stand-in for the Alibaba Cloud OSS Android SDK (not served): a failure answered by the storage
 * service. The local stand-in has no service, so it never gives one.
 */
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
}
