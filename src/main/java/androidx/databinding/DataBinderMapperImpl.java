package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use (it names this class directly). It answers for
 * the app's layouts through the app's own mapper, which in turn brings in the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.teltavel.wallet.DataBinderMapperImpl());
    }
}
