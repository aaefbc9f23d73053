/*
 * Holds a LOADING, ERROR or SUCCESS state with optional data and error, and compares, hashes and
 * prints by all three fields.
 */
package app.dialog.observers.guarded

class StateData<T>(@JvmField val state: State, @JvmField val data: T? = null, @JvmField val error: Throwable? = null) {
    enum class State {
        LOADING, ERROR, SUCCESS
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StateData<*>) return false
        if (state != other.state) return false
        if (data != other.data) return false
        // Throwable keeps identity equality, so two ERROR values with separate exception objects
        // are unequal.
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StateData(state=$state, data=$data, error=$error)"
    }


}
