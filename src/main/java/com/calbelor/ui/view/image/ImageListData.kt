/*
 * The photo ids a gallery shows, plus the index to open at.
 */
package com.calbelor.ui.view.image

data class ImageListData(val photoIds: List<Long>, val initialPosition: Int = 0)
