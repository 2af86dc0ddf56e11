package com.zalrovo.kitmodule.base_component;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.util.PagerInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Activity whose layout is a data binding B with the view model VM. After receiveData the layout
 * is bound, viewModel = initViewModel() is set as the layout variable initVariableId(), and the
 * base starts observing the view model's UI events (loading dialog, toast, snack bar, starting a
 * page, finishing, load complete); then initBindingViews() runs.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    public B binding;
    public VM viewModel;

    /**
     * Tells this page's events apart from those of other instances of the same pages.
     */
    protected String mTag = getClass().getSimpleName() + "_" + System.identityHashCode(this);

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, setLayoutId(savedInstanceState));
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        registerUiEvents();
    }

    @Override
    protected void initViews() {
        initBindingViews();
    }

    /**
     * BR id of the layout variable that takes the view model.
     */
    protected abstract int initVariableId();

    protected abstract void initBindingViews();

    /**
     * The view model of this page; by default the VM of the class declaration, kept by this
     * activity.
     */
    @SuppressWarnings("unchecked")
    protected VM initViewModel() {
        return (VM) createViewModel(this, viewModelClass());
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    /**
     * A load of the view model has ended.
     */
    public void loadingComplete() {
        dismissLoadingDialog();
    }

    public void updatePage(PagerInfo pagerInfo) {
    }

    private void registerUiEvents() {
        BaseViewModel.UIChangeLiveData ui = viewModel.getUiLiveData();
        ui.getShowLoadingEvent().observe(this, cancelable -> showLoadingDialog(Boolean.TRUE.equals(cancelable)));
        ui.getDismissLoadingEvent().observe(this, v -> dismissLoadingDialog());
        ui.getToastEvent().observe(this, message -> showToast(message));
        ui.getSnackBarEvent().observe(this, message -> showSnackBar(message, binding.getRoot()));
        ui.getStartActivityEvent().observe(this, this::startActivityFromEvent);
        ui.getFinishEvent().observe(this, v -> finish());
        ui.getLoadingCompleteEvent().observe(this, v -> loadingComplete());
    }

    private void startActivityFromEvent(Map<String, Object> params) {
        startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
    }

    /**
     * The VM type argument of the subclass's declaration; BaseViewModel if there is none.
     */
    @SuppressWarnings("unchecked")
    private Class<? extends BaseViewModel> viewModelClass() {
        Class<?> clz = getClass();
        while (clz != null && clz != BaseBindingActivity.class) {
            Type type = clz.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseBindingActivity.class) {
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vm instanceof Class) {
                    return (Class<? extends BaseViewModel>) vm;
                }
                break;
            }
            clz = clz.getSuperclass();
        }
        return BaseViewModel.class;
    }
}
