/*
 * Empty marker class; it carries no data beyond its type.
 */
package com.selveria.basic.bean.event;

public class WebLoadFinishEvent {
}
