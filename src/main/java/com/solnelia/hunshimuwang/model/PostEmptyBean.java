/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.solnelia.hunshimuwang.model;

public class PostEmptyBean {
}
