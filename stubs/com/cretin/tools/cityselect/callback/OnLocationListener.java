// Stand-in for CitySelect (com.cretin.tools.cityselect): a tap on the current-location header asks for
// a new location; a submitted search text that matches no listed city is handed over as it is.
package com.cretin.tools.cityselect.callback;

public interface OnLocationListener {
    void onLocation();

    void onSearch(String text);
}
