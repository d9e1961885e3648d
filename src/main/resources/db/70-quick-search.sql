-- Quick status search: its menu row (Search and View). The registration types it offers are in
-- 01-common-masters.sql (m_registration_types); each type reads the tables of its own module.
SET NAMES utf8mb4;

DELETE FROM m_menu WHERE MENU_CD BETWEEN 2600 AND 2699;
DELETE FROM t_role_menu WHERE MENU_ACCESS_CD BETWEEN 2600 AND 2699;
INSERT INTO m_menu (MENU_CD, LANG_CD, MENU_NAME, MENU_ACCESS_URL, MENU_PARENT_ID, MENU_STATUS, MENU_ORDER, FOR_OFFLINE)
SELECT 2601, l.LANG_CD, IF(l.LANG_CD = 6, 'त्वरित स्थिति खोज', 'Quick Status Search'), 'showQuickSearchStatus', 4, 1, 2601, 'Y'
FROM (SELECT 99 LANG_CD UNION ALL SELECT 6) l;
INSERT INTO t_role_menu (ROLE_CD, MENU_ACCESS_CD) VALUES (2, 2601), (3, 2601), (4, 2601), (5, 2601);

-- Columns the status search reads of the modules' tables: the malkhana serial number of an
-- unclaimed or abandoned property item.
ALTER TABLE t_property_info ADD COLUMN IF NOT EXISTS MALKHANA_SRNO VARCHAR(40);
