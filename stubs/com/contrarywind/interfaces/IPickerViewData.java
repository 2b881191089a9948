// Stand-in for the WheelView library (com.contrarywind:wheelview): text a picker shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
