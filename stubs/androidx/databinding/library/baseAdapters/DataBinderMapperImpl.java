// Stand-in for databinding-adapters' DataBinderMapperImpl (not served): the base adapters' mapper, with no dependencies.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
