/*
 * Declares save, lookup by complaint id, and find-all operations for complaint records.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.math.BigInteger;
import java.util.List;

public interface ComplaintInterface 
{
        public boolean save(Object dto);

    public List findByKey(BigInteger complaint_id);

    public List findAll();

}
