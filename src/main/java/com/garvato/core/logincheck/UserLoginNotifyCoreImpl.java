/*
 * Empty implementation the Darts factory hands out for IUserLoginNotifyCore.
 */
package com.garvato.core.logincheck;

public class UserLoginNotifyCoreImpl implements IUserLoginNotifyCore {
}
