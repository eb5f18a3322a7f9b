/*
 * Checks that the Darts factory registers exactly the two login-core interfaces, each mapped to
 * its implementation class, and that getImpl gives one shared instance.
 */
package com.yy.mobile.sdkwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garvato.core.logincheck.ILoginDayCore;
import com.garvato.core.logincheck.IUserLoginNotifyCore;
import com.garvato.core.logincheck.LoginDayCoreImpl;
import com.garvato.core.logincheck.UserLoginNotifyCoreImpl;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.android.sniper.apt.darts.sdkwrapper$$$DartsFactory$$$proxy;

import java.util.Map;

import org.junit.Test;

public class DartsFactoryTest {

    @Test
    public void registersEachLoginCoreAsOneInstance() {
        DartsFactory factory = new sdkwrapper$$$DartsFactory$$$proxy();
        // The factory reports its own class's simple name.
        assertEquals("sdkwrapper$$$DartsFactory$$$proxy", factory.getDartsFactoryName());
        Map<Class, Darts> dartsMap = factory.getDartsMap();
        // Exactly two entries, so no other interface is registered.
        assertEquals(2, dartsMap.size());
        Object userLoginNotify = dartsMap.get(IUserLoginNotifyCore.class).getImpl();
        Object loginDay = dartsMap.get(ILoginDayCore.class).getImpl();
        assertTrue(userLoginNotify instanceof UserLoginNotifyCoreImpl);
        assertTrue(loginDay instanceof LoginDayCoreImpl);
        // A newly made factory still gives the same object, so the instance is shared across
        // factory objects rather than made once per factory.
        assertSame(userLoginNotify, new sdkwrapper$$$DartsFactory$$$proxy().getDartsMap().get(IUserLoginNotifyCore.class).getImpl());
        assertSame(loginDay, new sdkwrapper$$$DartsFactory$$$proxy().getDartsMap().get(ILoginDayCore.class).getImpl());
    }
}
