/*
 * Declares an empty class with no fields or methods, so its instances carry no state.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class FestivalRedPackages {

}
