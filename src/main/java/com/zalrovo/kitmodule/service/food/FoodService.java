/*
 * Food module provider contract at /foodmodule/service; FoodImpl passes startFoodSearchActivity
 * only type 1 or 2.
 */
package com.zalrovo.kitmodule.service.food;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FoodService extends IProvider {

    void startSearchResultActivity(String name);

    void startFoodDetailActivity(long id);

    void startFoodDetailActivity(long id, long itemId);

    void startFoodSearchActivity(int type);

}
