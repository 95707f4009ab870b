package com.evratix.common.mvp.i;

/**
 * What every presenter may ask of its view.
 *
 * @param <P> the presenter the view talks to
 */
public interface IBaseView<P extends IBasePresenter> {

    /**
     * Hands the view its presenter; the presenter calls this on itself once it is built.
     */
    void setPresenter(P presenter);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    void showSnackWarningMessage(String message);

    /**
     * A prompt that stays until another prompt replaces it or {@link #dismissSnackBar()} is called.
     */
    void showSnackLoadingMessage(String message);

    /**
     * A plain message, shown like a success prompt.
     */
    void showMessage(String message);

    void dismissSnackBar();

    /**
     * Opens the screen of the given activity class.
     */
    void startActivity(Class<?> activityClass);

    /**
     * Asks a tourist to log in.
     */
    void showLoginPop();
}
