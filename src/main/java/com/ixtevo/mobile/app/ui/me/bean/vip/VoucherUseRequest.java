/*
 * Serializable holder for a list of ProductsBean entries, each holding a count, a product code and
 * a type.
 */
package com.ixtevo.mobile.app.ui.me.bean.vip;

import java.io.Serializable;
import java.util.List;

public class VoucherUseRequest implements Serializable{

    /**
     * Null until setProducts runs; the list is stored and returned by reference.
     */
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public static class ProductsBean {

        private Integer count;
        private String productCode;
        private Integer type;

        /**
         * The only constructor takes all three values, so there is no no-argument form; the boxed
         * Integer fields still accept null.
         */
        public ProductsBean(Integer count, String productCode, Integer type) {
            this.count = count;
            this.productCode = productCode;
            this.type = type;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
