package androidx.databinding;

/**
 * The class DataBindingUtil instantiates (generated per app by the Android build, shipped by no artifact).
 * It adds the mapper of each package whose layouts are bound; MergedDataBinderMapper then adds each
 * mapper's collectDependencies() itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalrovo.kitmodule.DataBinderMapperImpl());
        addMapper(new com.zalrovo.mall.DataBinderMapperImpl());
        addMapper(new com.zalrovo.mallmodule.DataBinderMapperImpl());
        addMapper(new com.zalrovo.food.DataBinderMapperImpl());
        addMapper(new com.zalrovo.usercentermodule.DataBinderMapperImpl());
        addMapper(new com.zalrovo.communitymodule.DataBinderMapperImpl());
        addMapper(new com.zalrovo.member.DataBinderMapperImpl());
        addMapper(new com.zalrovo.pay.DataBinderMapperImpl());
        addMapper(new com.zalrovo.loginmodule.DataBinderMapperImpl());
        addMapper(new com.zalrovo.settingmodule.DataBinderMapperImpl());
        addMapper(new com.m7.imkfsdk.DataBinderMapperImpl());
    }
}
