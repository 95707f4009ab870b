package com.cydatra.videotrimmerlibrary.vo

/**
 *  视频缩略图数据
 */
data class ThumbVo(val bitmapByte: ByteArray, val positionL: Long, val radixPosition: Long)
