package com.evratix.thinksnsplus.widget.chooseview;

import java.io.Serializable;

/**
 * One choice of a choose view: the text it shows.
 */
public class ChooseDataBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
