// Stand-in for the TSnackbar library (com.trycatch.mysnackbar), which no registry here serves: only the members this app calls.
package com.trycatch.mysnackbar;

/**
 * Kind of a prompt; each has its own background colour.
 */
public enum Prompt {
    SUCCESS(0xFF4CAF50),
    ERROR(0xFFE53935),
    WARNING(0xFFFB8C00);

    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * ARGB colour behind the prompt's white text.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }
}
