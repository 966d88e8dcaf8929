/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.wang.GOTunai.login.accountKit;

class AccountKitSwitchMaps {
}
