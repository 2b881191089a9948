// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.contact.core.model;

public abstract class AbsContact implements IContact {
}
