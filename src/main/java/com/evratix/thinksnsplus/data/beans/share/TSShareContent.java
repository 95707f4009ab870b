package com.evratix.thinksnsplus.data.beans.share;

import com.evratix.baseproject.share.ShareContent;

/**
 * What a share sends: its kind, text, link, mini program path, picture and the id of the shared
 * resource; it is the content a share policy sends.
 */
public class TSShareContent extends ShareContent {
}
