/*
 * Payload for updateScore: real name, ID card number and a score.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import androidx.annotation.Keep;

@Keep
public class CertificationRequestBean {
    public String realname;
    public String id_card;
    public double score;
}
