package com.syvetor.basis.bean;

/**
 * A desktop widget's configuration, as the yyw business service lists them by widget type.
 */
public class WidgetConfig {
}
