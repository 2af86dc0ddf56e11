/*
 * Wraps the food module's FoodService in a lazily created singleton. The private constructor runs
 * ARouter injection, and each method forwards to the injected service; two of them pick a fixed
 * search type.
 */
package com.zalrovo.kitmodule.service.food;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.router.RouterPath;

public class FoodImpl {

    private static volatile FoodImpl mInstance;

    @Autowired(name = RouterPath.FoodModule.PATH_SERVICE)
    public FoodService mService;

    /**
     * Private, so getInstance is the only way to get an instance, and injection happens once for
     * it.
     */
    private FoodImpl() {
        ARouter.getInstance().inject(this);
    }

    public static FoodImpl getInstance() {
        if (mInstance == null) {
            synchronized (FoodImpl.class) {
                if (mInstance == null) {
                    mInstance = new FoodImpl();
                }
            }
        }
        return mInstance;
    }

    public void startSearchResultActivity(String name) {
        mService.startSearchResultActivity(name);
    }

    public void startFoodDetailActivity(long id) {
        mService.startFoodDetailActivity(id);
    }

    public void startFoodDetailActivity(long id, long commentId) {
        mService.startFoodDetailActivity(id, commentId);
    }

    /**
     * Sends type 1; startFoodHotelList sends 2 to the same startFoodSearchActivity.
     */
    public void startFoodSocialList() {
        mService.startFoodSearchActivity(1);
    }

    public void startFoodHotelList() {
        mService.startFoodSearchActivity(2);
    }

}
