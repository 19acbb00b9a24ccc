/* Stand-in for the anythink ad SDK, which no registry here serves: a plain replacement, not the real SDK. */
package com.anythink.core.api;

public class ATAdInfo {
}
