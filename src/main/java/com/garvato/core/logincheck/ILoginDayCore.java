/*
 * Empty interface, the Darts factory's key for LoginDayCoreImpl.
 */
package com.garvato.core.logincheck;

public interface ILoginDayCore {
}
