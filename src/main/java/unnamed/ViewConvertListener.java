package unnamed;

/** Lets a caller fill in a status layout (empty, error, loading) once it is inflated. */
public interface ViewConvertListener {
    void convertView(ViewHolder viewHolder);
}
