/*
 * Empty implementation the Darts factory hands out for ILoginDayCore.
 */
package com.garvato.core.logincheck;

public class LoginDayCoreImpl implements ILoginDayCore {
}
