/*
 * Holds an image chosen by the picker: its raw bytes and file name.
 */
package org.dalvefen.presentation.platform

class PickedImage(val bytes: ByteArray, val filename: String)
