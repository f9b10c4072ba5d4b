/*
 * Declares no fields or methods; an instance carries no data.
 */
package com.talralor.lemoncarseller.model.bean;

public class EmptyResult {
}
