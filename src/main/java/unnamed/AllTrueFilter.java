package unnamed;

import java.util.List;

public class AllTrueFilter implements wZ<List<UQ>, PY<Boolean>> {
	public final ArrayFilter store;

	public AllTrueFilter(ArrayFilter store) {
		this.store = store;
	}

	@Override
	public PY<Boolean> O000000o(List<UQ> perms) {
		// An empty list gives the no-argument result, not true or false.
		if (perms.isEmpty()) {
			return PY.O000000o();
		}

		for (UQ perm : perms) {
			if (!perm.O00000Oo) {
				// 有权限未授予就返回false
				return PY.O000000o(false);
			}
		}
		// 全部权限通过了才返回true
		return PY.O000000o(true);
	}
}
