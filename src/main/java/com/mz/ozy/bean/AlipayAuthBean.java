/*
 * Declares no fields, so it carries only what NetBean holds.
 */
package com.mz.ozy.bean;

public class AlipayAuthBean extends NetBean {
}
