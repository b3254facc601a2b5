package com.syvetor.basis.model;

/**
 * 占位
 */
public class Placeholder {
}
