// Stand-in for the config center's Publess (outside code): the shared Gson and the error logger
// that the parsers call.
package com.example.configcenter;

import com.google.gson.Gson;

import java.util.logging.Level;

public final class Publess {

    private static final Gson GSON = new Gson();

    private static final Logger LOGGER = new Logger();

    public static Gson gson() {
        return GSON;
    }

    public static Logger logger() {
        return LOGGER;
    }

    /** Writes to the java.util.logging logger named after this class. */
    public static final class Logger {

        private final java.util.logging.Logger delegate = java.util.logging.Logger.getLogger(Publess.class.getName());

        public void e(Throwable throwable) {
            delegate.log(Level.SEVERE, String.valueOf(throwable), throwable);
        }
    }
}
