// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only the members this app calls. The player holds its url and play state; it decodes no video.
package com.shuyu.gsyvideoplayer.utils;

/**
 * Options for {@link OrientationUtils}; this stand-in turns the screen at fixed angles, so none
 * are read.
 */
public class OrientationOption {
}
