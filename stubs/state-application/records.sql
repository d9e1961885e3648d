-- Stand-in for the records the state application sends to the station's database.
--
-- Petty cases (T_KALANDRA, their accused in T_KALANDRA_ACCUSED) and the custody of seized
-- property in the malkhana (t_property_malkhana) are written by the state application, which is
-- not part of this program: no screen of the program writes them, its screens only read them
-- (the petty case arrest memo and its peace-after-arrest report, the bail of a petty case
-- accused, the chain of custody). This file puts in such records, so those jobs can be tried:
--
--   * a petty case of Central Police Station (1001) registered today, under the next free petty
--     case number of the year (station, year and a four-digit number), with two accused persons:
--     Gopal Pal, son of Shyam Pal, and Kishan Chand, son of Hari Chand, each with a present and a
--     permanent address;
--   * for every seized item that has no custody row yet: its acceptance in the malkhana now and
--     its deposit in court (District Court), a temporary release of type 2, "Sent to Court".
--
-- Each load adds one more petty case; items that already have a custody row are left as they
-- are. Load it with the database of scripts/db.sh running:
--   mariadb --socket=.db/mysqld.sock -uroot jalvovia_offline_db_sync_proc < stubs/state-application/records.sql

-- ---------------------------------------------------------------- petty case
SET @ps = 1001;
-- registered two hours ago, or on 1 January if that was last year: an arrest made since can follow
SET @reg_dt = GREATEST(MAKEDATE(YEAR(NOW()), 1), NOW() - INTERVAL 2 HOUR);
SELECT IFNULL(MAX(PETTY_CASE_NUM), @ps * 100000000 + YEAR(@reg_dt) * 10000) + 1 INTO @petty
	FROM T_KALANDRA WHERE PS_ID = @ps AND REG_YEAR = YEAR(@reg_dt);

INSERT INTO T_KALANDRA (PETTY_CASE_NUM, LANG_CD, PS_ID, REG_YEAR, REG_DT, OFFICE_INCHARGE_NAME, RECORD_STATUS,
	RECORD_CREATED_BY, RECORD_CREATED_ON, RECORD_SYNC_FROM)
VALUES (@petty, 99, @ps, YEAR(@reg_dt), @reg_dt, 'Ravi Kumar', 'C', 'STATE', NOW(), 'STATE');

-- the accused persons (person type 2, accused), under person and address codes of the station
SET @acc1 = FN_GET_UPDATE_PERSON_CODE(@ps, 2);
SET @acc2 = FN_GET_UPDATE_PERSON_CODE(@ps, 2);
INSERT INTO t_person_info (PERSON_CODE, LANG_CD, PERSON_TYPE_CD, FIRST_NAME, LAST_NAME, FULL_NAME, RELATION_TYPE_CD,
	RELATIVE_NAME, GENDER_CD, AGE, NATIONALITY_CD, STATE_CD, DISTRICT_CD, PS_ID, REG_YEAR, RECORD_STATUS,
	RECORD_CREATED_BY, RECORD_CREATED_ON, RECORD_SYNC_FROM)
VALUES (@acc1, 99, 2, 'Gopal', 'Pal', 'Gopal Pal', 5, 'Shyam Pal', 1, 40, 80, 1, 1, @ps, YEAR(@reg_dt), 'C', 'STATE', NOW(), 'STATE'),
	(@acc2, 99, 2, 'Kishan', 'Chand', 'Kishan Chand', 5, 'Hari Chand', 1, 35, 80, 1, 1, @ps, YEAR(@reg_dt), 'C', 'STATE', NOW(), 'STATE');

-- present (type 1) and permanent (type 2) addresses
INSERT INTO t_person_address (ADDRESS_CD, ADDR_TYPE, LANG_CD, PERSON_CODE, ADDRESS_LINE_1, ADDRESS_LINE_2, ADDRESS_LINE_3,
	VILLAGE, TEHSIL, COUNTRY_CD, STATE_CD, DISTRICT_CD, PS_CD, PINCODE, IS_PERM_ADDR_SAME, RECORD_STATUS,
	RECORD_CREATED_BY, RECORD_CREATED_ON, RECORD_SYNC_FROM)
VALUES (FN_GET_UPDATE_ADDRS_CODE(@ps, 1), 1, 99, @acc1, '12', 'Station Road', 'Ganj Mohalla', 'Rampur', 'Rampur', 80, 1, 1, @ps, 244901, 'N', 'C', 'STATE', NOW(), 'STATE'),
	(FN_GET_UPDATE_ADDRS_CODE(@ps, 2), 2, 99, @acc1, '27', 'Mandir Marg', 'Purani Basti', 'Sitapur', 'Sitapur', 80, 1, 1, @ps, 261001, 'N', 'C', 'STATE', NOW(), 'STATE'),
	(FN_GET_UPDATE_ADDRS_CODE(@ps, 1), 1, 99, @acc2, '45', 'Bazar Road', 'Naya Bazar', 'Rampur', 'Rampur', 80, 1, 1, @ps, 244901, 'Y', 'C', 'STATE', NOW(), 'STATE'),
	(FN_GET_UPDATE_ADDRS_CODE(@ps, 2), 2, 99, @acc2, '45', 'Bazar Road', 'Naya Bazar', 'Rampur', 'Rampur', 80, 1, 1, @ps, 244901, 'Y', 'C', 'STATE', NOW(), 'STATE');

-- the accused of the petty case: the petty case number and a two-digit number
INSERT INTO T_KALANDRA_ACCUSED (KALNDRA_ACC_SRNO, LANG_CD, PETTY_CASE_NUM, ACCUSED_PERSON_CD, RECORD_STATUS, RECORD_CREATED_BY, RECORD_CREATED_ON)
VALUES (@petty * 100 + 1, 99, @petty, @acc1, 'C', 'STATE', NOW()),
	(@petty * 100 + 2, 99, @petty, @acc2, 'C', 'STATE', NOW());

-- ---------------------------------------------------------------- custody of seized property
-- Every seized item (of every seizure memo, in the language it was entered in) without a
-- custody row: accepted in the malkhana now, then deposited in court on a temporary release.
INSERT INTO t_property_malkhana (PROP_REG_NUM, SEIZURE_NUM, LANG_CD, ACCEPTANCE_DT, DEPOSIT_COURT_NAME, RELEASE_TYPE_CD,
	TEMPORARY_TYPE_CD, RECORD_STATUS, RECORD_CREATED_BY, RECORD_CREATED_ON)
SELECT sp.PROP_REG_NUM, sp.SEIZURE_NUM, sp.LANG_CD, NOW(), 'District Court', 'T', '2', 'C', 'STATE', NOW()
FROM t_seized_property sp
WHERE sp.RECORD_STATUS = 'C' AND NOT EXISTS (SELECT 1 FROM t_property_malkhana pm
	WHERE pm.PROP_REG_NUM = sp.PROP_REG_NUM AND pm.SEIZURE_NUM = sp.SEIZURE_NUM AND pm.LANG_CD = sp.LANG_CD);
