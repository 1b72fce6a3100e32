package com.galdevel.app.pojo;

/**
 * A customer record, stored as JSON text by CustomerConverter.
 */
public class Customer {
}
