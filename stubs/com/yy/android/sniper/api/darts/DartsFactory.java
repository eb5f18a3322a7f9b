// Stand-in for the Darts registry's factory interface (outside code), which generated factories implement.
package com.yy.android.sniper.api.darts;

import java.util.Map;

public interface DartsFactory {

    Map<Class, Darts> getDartsMap();

    String getDartsFactoryName();
}
