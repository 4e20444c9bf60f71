/*
 * Declares one getter for a horizontal pixel offset as a float.
 */
package com.example.cool;

public interface Ra {
	public float getxPixelOffset();
}
