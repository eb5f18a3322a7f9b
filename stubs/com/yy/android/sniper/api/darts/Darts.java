// Stand-in for the Darts registry's entry (outside code): holds how an implementation is made and
// hands it out through getImpl.
package com.yy.android.sniper.api.darts;

public class Darts {

    private final boolean singleton;

    private final InnerClass innerClass;

    private Object instance;

    public Darts(boolean singleton, InnerClass innerClass) {
        this.singleton = singleton;
        this.innerClass = innerClass;
    }

    /** The implementation; a singleton entry makes it once and hands out that one every time. */
    public synchronized Object getImpl() {
        if (!singleton) {
            return innerClass.getImplInstance();
        }
        if (instance == null) {
            instance = innerClass.getImplInstance();
        }
        return instance;
    }

    public interface InnerClass {

        Object getImplInstance();
    }
}
