package binding

/**
 * Marks a view model that a layout binds as its variable.
 */
interface ViewModelBinding
