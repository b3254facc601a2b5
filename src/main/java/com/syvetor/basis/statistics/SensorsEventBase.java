package com.syvetor.basis.statistics;

/**
 * 埋点事件数据的基类，字段用 {@link AutoSensorsField} 标出属性名。
 */
public class SensorsEventBase {
}
