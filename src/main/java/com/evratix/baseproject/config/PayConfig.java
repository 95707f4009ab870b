package com.evratix.baseproject.config;

/**
 * Money conversions. Real money is counted in fen (1/100 yuan); the ratio says how many units of
 * the app's points currency one yuan buys.
 */
public final class PayConfig {

    private PayConfig() {
    }

    /**
     * Points worth the given money.
     *
     * @param realCurrencyFen money in fen
     * @param ratio           points per yuan
     */
    public static double realCurrency2GameCurrency(double realCurrencyFen, int ratio) {
        return realCurrencyFen * ratio / 100d;
    }

    /**
     * Fen to yuan.
     */
    public static double realCurrencyFen2Yuan(double realCurrencyFen) {
        return realCurrencyFen / 100d;
    }
}
