/*
 * Holds an empty main method; running it does nothing.
 */
package com.ec.util;

public class TestTaobao {
	
	public static void main(String[] args) {
		
	}
}
