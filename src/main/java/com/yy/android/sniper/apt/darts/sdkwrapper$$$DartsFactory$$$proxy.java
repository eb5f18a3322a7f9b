/*
 * Registers lazily created implementations of two login-related interfaces for the Darts lookup.
 * The constructor fills a map from each interface class to a Darts whose callback returns that
 * implementation's singleton. Each singleton sits in a nested holder class, so it is created on
 * the first call of its getter. JVM class initialization makes that creation happen once, even
 * across threads.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.garvato.core.logincheck.ILoginDayCore;
import com.garvato.core.logincheck.IUserLoginNotifyCore;
import com.garvato.core.logincheck.LoginDayCoreImpl;
import com.garvato.core.logincheck.UserLoginNotifyCoreImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class sdkwrapper$$$DartsFactory$$$proxy implements DartsFactory {
    private Map<Class, Darts> mDartsMap;

    private List<Darts> mDartsList;

    public sdkwrapper$$$DartsFactory$$$proxy() {
        init();
    }

    private void init() {
        mDartsMap = new HashMap<>();
        Darts tempUserLoginNotifyDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getUserLoginNotifyCoreImplInstance();
            }
        });
        mDartsMap.put(IUserLoginNotifyCore.class, tempUserLoginNotifyDarts);
        Darts tempLoginDayDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getLoginDayCoreImplInstance();
            }
        });
        mDartsMap.put(ILoginDayCore.class, tempLoginDayDarts);

    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        // Returns the internal map itself, not a copy, so callers see and can change the same
        // entries.
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName() {
        // The returned literal matches this class's simple name.
        return "sdkwrapper$$$DartsFactory$$$proxy";
    }

    public static UserLoginNotifyCoreImpl getUserLoginNotifyCoreImplInstance() {
        return UserLoginNotifyCoreImplDartsInnerInstance.instance;
    }

    /**
     * The holder is initialized only when getUserLoginNotifyCoreImplInstance first reads instance,
     * which delays construction until that call; LoginDayCoreImpl's holder below works the same
     * way.
     */
    private static class UserLoginNotifyCoreImplDartsInnerInstance {
        private static final UserLoginNotifyCoreImpl instance = new UserLoginNotifyCoreImpl();
    }

    public static LoginDayCoreImpl getLoginDayCoreImplInstance() {
        return LoginDayCoreImplDartsInnerInstance.instance;
    }

    private static class LoginDayCoreImplDartsInnerInstance {
        private static final LoginDayCoreImpl instance = new LoginDayCoreImpl();
    }
}
